// Unidentified library class (short name Z8.b_2) built by SwitchMapper 6 with a size of 32.
package Z8

class b_2(@JvmField val a: Int)
