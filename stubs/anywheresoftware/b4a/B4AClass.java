// Stand-in for the B4A runtime's B4AClass (not served by any registry): the base of class modules.
package anywheresoftware.b4a;

public interface B4AClass {
BA getActivityBA();

abstract class ImplB4AClass implements B4AClass {
public BA ba;
/** The BA of the activity (or module) at the root of this instance's BA chain. */
public BA getActivityBA() {
BA b = ba;
while (b.parent != null) b = b.parent;
return b;
}
}
}
