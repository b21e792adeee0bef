/*
 * DAO type for barcode reader history, constructed with no arguments.
 */
package li.yapp.sdk.model.database

class BarcodeReaderHistoryDao
