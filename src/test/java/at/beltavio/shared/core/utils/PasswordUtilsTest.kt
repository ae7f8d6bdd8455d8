/*
 * Expects the password derived from the test application's version name to be "100".
 * HomeDialogsTest enters the same password in the password dialog.
 */
package at.beltavio.shared.core.utils

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordUtilsTest {

  @Test
  fun passwordIsTheDigitsOfTheVersionName() {
    assertEquals("100", PasswordUtils.getPasswordFromVersionName(RuntimeEnvironment.getApplication()))
  }
}
