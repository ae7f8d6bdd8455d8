/*
 * Declares a Koin module with no definitions, so loading it registers nothing.
 */
package at.beltavio.awm.di

import org.koin.dsl.module

val testModule = module {

}
