package at.beltavio.shared.core.coroutines

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Like map, but each element is transformed in its own coroutine; the results keep the order of the
 * elements. The first failure cancels the others and is thrown.
 */
suspend fun <T, R> Iterable<T>.mapParallel(transform: suspend (T) -> R): List<R> = coroutineScope {
    // Every async starts before the first await. An empty input returns an empty list.
    map { async { transform(it) } }.awaitAll()
}
