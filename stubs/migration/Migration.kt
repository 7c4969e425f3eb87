// Stands in for DataStore's data migration (renamed): the caller hands in its own migrations.
package migration

interface Migration {
    suspend fun shouldMigrate(data: Any?): Boolean

    suspend fun migrate(data: Any?): Any?
}
