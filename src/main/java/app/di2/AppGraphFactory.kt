package app.di2

import android.app.Application

import graph.AppGraph

/**
 * Responsible for creating the application graph.
 */
object AppGraphFactory {

    /**
     * Creates the app graph and returns it.
     */
    fun createAppGraph(application: Application): AppGraph {
        // Each call builds a new AppGraph for the given application.
        return AppGraph.builder(application).build()
    }
}
