package at.beltavio.shared.core.network

/**
 * *ApiResponse Class with DeltaDownload JSON Format*
 * ```json
 *{
 *      "CompanyID": 123,
 *      "KundeID": 123,
 *      "Token": "<TOKEN>",
 *      "TableO": "Tabelle",
 *      "LastSync": "2024-01-01 00:00:00.000",
 *      "ToSave": [
 *      {
 *          "Spalte1": "value",
 *          "Spalte2": "value",
 *          "Spalte3": "value"
 *      },
 *      {
 *          "Spalte1": "value",
 *          "Spalte2": "value",
 *          "Spalte3": "value"
 *      },
 *      {
 *          "Spalte1": "value",
 *          "Spalte2": "value",
 *          "Spalte3": "value"
 *      }
 *      ],
 *      "ToDelete": [
 *      0,
 *      0,
 *      0
 *      ]
 *}
 * ```
 */
data class ApiResponse<T>(val toDelete: List<Int>, val toSave: List<T>)
