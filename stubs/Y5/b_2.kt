// Unidentified library class (short name Y5.b_2); DispatchFunction case 2 wraps it in Y5.a_2.
package Y5

open class b_2
