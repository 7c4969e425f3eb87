// Stand-in for androidx MutableCreationExtras: a copy that can be added to.
package vmextras;

public final class MutableExtras extends Extras {
    public MutableExtras(Extras initial) {
        map.putAll(initial.map);
    }
}
