/*
 * Declares BookReaderLocalStateDao, a class with no constructor parameters or members.
 */
package li.yapp.sdk.core.data.db

class BookReaderLocalStateDao
