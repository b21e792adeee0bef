// Unidentified library type (short name C2.q0_2); SwitchMapper 15/16 only type-check it.
package C2

class q0_2
