// Stands in for androidx.room.RoomOpenHelper.ValidationResult: what a database delegate
// (LifecycleHost.createHolder) answers about a schema. Only its type is used.
package unnamed;

public class ValidationResult {
}
