// Stands in for protobuf-lite's MessageInfoFactory, the source of message schemas; ObjectHolder only
// gathers factories, so no member is called.
package unnamed;

public interface InfoFactory {
}
