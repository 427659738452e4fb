/*
 * Keeps at most one current coroutine Job. Replacing it cancels the old Job and keeps a reference
 * to it in previousJob.
 */
package app.presentation

import kotlinx.coroutines.Job

class JobHolder {
    private var currentJob: Job? = null
    private var previousJob: Job? = null

    fun cancelCurrentJob() {
        currentJob?.cancel()
        previousJob = currentJob
    }

    @Synchronized
    fun replaceJob(newJob: Job) {
        cancelCurrentJob()
        currentJob = newJob
    }
}
