// Stand-in (stubs/, not the real service): the my-coupon endpoints of YLService, served from
// data/mycoupon/<tabbarId>/coupons.json with the uses recorded while the server runs.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import java.time.Instant

class CouponRoutes(private val server: StandInServer) : (String, String, String) -> StandInServer.Response? {
    /** "tabbarId/memberCouponId" to the time it was used. */
    val used = mutableMapOf<String, String>()

    override fun invoke(method: String, path: String, body: String): StandInServer.Response? {
        val (tab, kind, id, action) = Regex("/mycoupon/([^/]+)/(coupons|history)/?([^/]*)/?([^/]*)")
            .matchEntire(path)?.destructured ?: return null
        val file = server.file("mycoupon/$tab/coupons").takeIf { it.isFile } ?: return StandInServer.Response(404)
        val root = JsonParser.parseString(file.readText()).asJsonObject
        val all = root.getAsJsonArray("coupons").map { it.asJsonObject }.onEach { c ->
            // An expiry given as a duration ("PT20H") falls that long after now.
            c["expiresAt"].takeIf { it.isJsonPrimitive && it.asString.startsWith("P") }
                ?.let { c.addProperty("expiresAt", Instant.now().plus(Duration.parse(it.asString)).toString()) }
            used["$tab/${c["memberCouponId"].asString}"]?.let { c.addProperty("isUsed", true); c.addProperty("usedAt", it) }
        }
        val coupon = all.find { it["memberCouponId"].asString == id }
        fun isUsed(c: JsonObject) = c["isUsed"].asBoolean
        fun json(vararg p: Pair<String, Any?>) = StandInServer.Response(200, JsonObject().apply {
            p.forEach { (k, v) -> if (v is JsonElement) add(k, v) else addProperty(k, v as String) }
        }.toString(), mapOf("Content-Type" to "application/json"))
        val analytics = root["analytics"]
        return when {
            kind == "history" -> json("analytics" to analytics, "histories" to JsonArray().apply {
                all.filter(::isUsed).sortedByDescending { it["usedAt"].asString }.forEach {
                    add(JsonObject().apply { add("memberCouponId", it["memberCouponId"]); add("name", it["name"]); add("usedAt", it["usedAt"]) })
                }
            })
            id.isEmpty() -> json("analytics" to analytics, "coupons" to JsonArray().apply {
                all.filterNot { isUsed(it) && it["deleteAfterUse"].asBoolean }.forEach(::add)
            })
            coupon == null -> StandInServer.Response(404)
            action.isEmpty() -> json("analytics" to analytics, "coupon" to coupon)
            action == "in_use" -> if (isUsed(coupon)) json("analytics" to analytics, "coupon" to coupon) else StandInServer.Response(404)
            action != "use" || method != "POST" -> StandInServer.Response(405)
            isUsed(coupon) || coupon["expiresAt"].takeIf { it.isJsonPrimitive }?.let { Instant.parse(it.asString) < Instant.now() } == true ->
                StandInServer.Response(409)
            else -> Instant.now().toString().let {
                used["$tab/$id"] = it
                json("memberCouponId" to id, "name" to coupon["name"], "usedAt" to it)
            }
        }
    }
}
