/*
 * Suspends four seconds and then always returns true.
 */
package app.handlers

import kotlinx.coroutines.delay

class WifiCheckDelay {

    suspend fun run(): Boolean {
        delay(4000)
        return true
    }
}
