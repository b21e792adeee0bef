// Stand-in for the app's server (stubs/, not the real service): an HTTP server on this machine's
// loopback address that answers the endpoints YLService calls from the JSON files under
// stubs/server/data (request path + ".json"), with state kept while it runs.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

class StandInServer(
    private val dataDir: File = listOf("../stubs/server/data", "stubs/server/data").map(::File).first { it.isDirectory }
) {
    class Response(val code: Int, val body: String = "", val headers: Map<String, String> = emptyMap())

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    /** Answers 503 to every request while set, as a server that is down. */
    @Volatile var down = false
    val requestCount = AtomicInteger()
    /** Handlers with state (method, path, body), tried before the data files (a used coupon stays used). */
    val routes = mutableListOf<(String, String, String) -> Response?>()
    /** The my-coupon endpoints, with the uses recorded here kept. */
    val coupons = CouponRoutes(this).also { routes += it }
    /** The shop lists, with the favorites posted here kept. */
    val shops = ShopRoutes(this).also { routes += it }

    /** Starts and points the app at it (the setting yl.api.base_url); returns the base URL. */
    fun start(): String {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        return "http://${server.address.hostString}:${server.address.port}/".also { System.setProperty("yl.api.base_url", it) }
    }

    fun stop() = server.stop(0)

    fun file(path: String) = File(dataDir, path.trim('/') + ".json")

    fun respond(method: String, path: String, body: String): Response {
        requestCount.incrementAndGet()
        if (down) return Response(503)
        routes.firstNotNullOfOrNull { it(method, path, body) }?.let { return it }
        // a link of its own that redirects: /redirect/<path> answers 302 to /<path>
        if (path.startsWith("/redirect/")) return Response(302, headers = mapOf("Location" to path.removePrefix("/redirect")))
        val file = file(path)
        if (!file.isFile) return Response(404)
        return Response(200, file.readText(), mapOf("Content-Type" to "application/json", "Cache-Control" to "max-age=60"))
    }

    private fun answer(exchange: HttpExchange) {
        val request = exchange.requestBody.readBytes().decodeToString()
        val response = respond(exchange.requestMethod, exchange.requestURI.rawPath, request)
        response.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        val bytes = response.body.encodeToByteArray()
        exchange.sendResponseHeaders(response.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}
