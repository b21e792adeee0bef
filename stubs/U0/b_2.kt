// Stand-in for com.caverock.androidsvg.SVG.Box (short name U0.b_2): b,c = min x,y; d,e = width,height; c(),d() = max x,y.
package U0

class b_2(@JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e: Float) {
    fun c() = b + d

    fun d() = c + e
}
