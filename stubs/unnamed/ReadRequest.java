// Stand-in for the entity SwitchLambda case 13 (unreached) hands to Dispatcher.handler for insertion.
package unnamed;

public class ReadRequest {
}
