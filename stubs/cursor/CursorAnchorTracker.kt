// Stand-in for compose-foundation's internal CursorAnchorInfoController: holds the connector that receives cursor anchor updates.
package cursor

import input.InputMethodConnector

class CursorAnchorTracker(val connector: InputMethodConnector)
