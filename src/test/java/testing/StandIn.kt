/*
 * Lazy delegate: the first read from any test class builds and starts the server, and every later
 * read gets that same instance with its state.
 */
package testing

import server.StandInServer

/** The stand-in server (stubs/server), started once per test JVM; the app reads its address at start. */
object StandIn {
    val server: StandInServer by lazy { StandInServer().apply { start() } }
}
