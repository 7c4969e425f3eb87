// Stands in for DataStore's record of an applied migration (renamed).
package migration

class MigrationEntry(val migration: Migration, val completion: Any?, val kind: Int)
