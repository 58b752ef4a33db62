/*
 * Element describing a node that holds a SwitchFunction target: create builds a TargetNode with it
 * and update moves it onto an existing node, then invalidates that node.
 */
package unnamed;

public final class ReferenceNode extends Element {
    public final SwitchFunction target;

    public ReferenceNode(SwitchFunction target) {
        this.target=target;
    }

    @Override
    public final Node2 create()  {
        TargetNode l=new TargetNode();
        l.target=this.target;
        return l;
    }

    @Override
    public final boolean equals(Object o)  {
        // Targets are compared by identity, so two elements with distinct but equal targets are
        // not equal.
        if(this==o)return true;
        var it=o instanceof ReferenceNode ? (ReferenceNode)o : (ReferenceNode) null;
        return it!=null&&this.target==it.target;
    }

    @Override
    public final int hashCode()  {
        return this.target.hashCode();
    }

    @Override
    public final void update(Node2 nd)  {
        var l=(TargetNode)nd;
        l.target=this.target;
        NodeInvalidation.invalidate(l);
    }
}
