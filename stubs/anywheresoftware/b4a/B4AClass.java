// Stand-in for the B4A runtime's B4AClass, written for this project: the base of the generated
// classes (ImplB4AClass), which own a BA whose events go to the instance's subs.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        /** The BA of the activity this class belongs to (also for a class made on a process BA). */
        public BA getActivityBA() {
            BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            return a != null ? a : ba.findActivityBA();
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
