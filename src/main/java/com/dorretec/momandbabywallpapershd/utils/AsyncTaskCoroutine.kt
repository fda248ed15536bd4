/*
 * Runs a task in the shape of a callback sequence. execute calls onPreExecute on the main thread,
 * then doInBackground on the IO dispatcher, then onPostExecute on the main thread with the result.
 */
package com.dorretec.momandbabywallpapershd.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class AsyncTaskCoroutine<I, O> {
    /**
     * Written from the IO coroutine and read afterwards on main. A second execute overwrites it.
     */
    var result: O? = null

    open fun onPreExecute() {}
    open fun onPostExecute(result: O?) {}
    abstract fun doInBackground(vararg params: I?): O?

    fun execute(vararg input: I) {
        GlobalScope.launch(Dispatchers.Main) {
            onPreExecute()
            callAsync(input)
        }
    }

    /**
     * await suspends until doInBackground returns, so onPostExecute never runs before the result
     * is stored.
     */
    private suspend fun callAsync(input: Array<out I>) {
        GlobalScope.async(Dispatchers.IO) {
            result = doInBackground(*input)
        }.await()
        GlobalScope.launch(Dispatchers.Main) {
            onPostExecute(result)
        }
    }
}
