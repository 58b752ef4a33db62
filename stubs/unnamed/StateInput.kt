// Stand-in for the state a suspend block (SuspendTask case 0) runs on. Only that unreached case uses it.
package unnamed

class StateInput
