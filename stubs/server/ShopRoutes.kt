// Stand-in (stubs/, not the real service): favorites posted to "favorite" ({"id", "favorite"}) are
// kept while the server runs, and the shop lists (data/shop*.json) show them.
package server

import com.google.gson.JsonParser

class ShopRoutes(private val server: StandInServer) : (String, String, String) -> StandInServer.Response? {
    /** Favorite id to its state as last posted. */
    val favorites = mutableMapOf<String, Boolean>()

    override fun invoke(method: String, path: String, body: String): StandInServer.Response? = when {
        method == "POST" && path == "/favorite" -> JsonParser.parseString(body).asJsonObject.let {
            favorites[it["id"].asString] = it["favorite"].asBoolean
            StandInServer.Response(200, "{}", mapOf("Content-Type" to "application/json"))
        }
        method == "GET" && path.startsWith("/shop") && server.file(path).isFile ->
            StandInServer.Response(200, JsonParser.parseString(server.file(path).readText()).asJsonArray.onEach { shop ->
                favorites[shop.asJsonObject["id"].asString]?.let { shop.asJsonObject.addProperty("favorite", it) }
            }.toString(), mapOf("Content-Type" to "application/json"))
        else -> null
    }
}
