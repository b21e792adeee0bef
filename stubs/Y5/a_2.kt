// Unidentified library class (short name Y5.a_2) built around a Y5.b_2 by DispatchFunction case 2.
package Y5

class a_2(@JvmField val a: b_2)
