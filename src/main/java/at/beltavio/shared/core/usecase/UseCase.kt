/*
 * Base for use cases whose invoke operator simply delegates to run.
 */
package at.beltavio.shared.core.usecase

abstract class UseCase<out R, in Params> {
        abstract fun run(params: Params): Result<R>
        operator fun invoke(params: Params): Result<R> = run(params)
}
