package at.beltavio.shared.core.result

/** The value, or null on failure: `val (value, error) = result`. */
operator fun <T> Result<T>.component1(): T? = getOrNull()

/** The failure, or null on success. */
operator fun <T> Result<T>.component2(): Throwable? = exceptionOrNull()

/** The list, or an empty list on failure. */
fun <T> Result<List<T>>.getOrEmpty(): List<T> = getOrElse { emptyList() }
