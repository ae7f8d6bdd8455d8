/*
 * Checks how invoking an AsyncUseCase handles a run() that returns a failure. An ordinary error
 * comes back inside the Result, while a CancellationException is thrown. On the JVM,
 * kotlinx.coroutines' CancellationException is this java.util.concurrent class.
 */
package at.beltavio.shared.core.usecase

import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AsyncUseCaseTest {

    private class Fails(val error: Throwable) : AsyncUseCase<Int, String>() {
        override suspend fun run(params: Int): Result<String> = Result.failure(error)
    }

    @Test
    fun failuresAreReturnedButACancellationIsThrown() = runBlocking {
        val error = IllegalStateException("no server")
        assertEquals(error, Fails(error)(1).exceptionOrNull())
        // The inner runBlocking is needed because invoking the use case suspends, and assertThrows
        // takes a plain block.
        assertThrows(CancellationException::class.java) { runBlocking { Fails(CancellationException())(1) } }
        // assertThrows returns the exception, so Unit makes the runBlocking lambda, and so the
        // test method, return Unit as JUnit requires.
        Unit
    }
}
