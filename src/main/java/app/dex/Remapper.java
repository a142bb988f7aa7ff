/*
 * Base for renumbering dx registers: subclasses supply remapRegister and getSize, and the final
 * helpers apply remapRegister to every entry of a RegisterSpecList or RegisterSpecSet. Both
 * helpers build an immutable copy and return the input object itself when the copy compares equal,
 * so callers can test for no change by identity.
 */
package app.dex;

import com.android.dx.rop.code.RegisterSpec;
import com.android.dx.rop.code.RegisterSpecList;
import com.android.dx.rop.code.RegisterSpecSet;

/**
 * Abstract class to allow remapping of registers
 */
public abstract class Remapper {
    /**
     * Retrieves the new register for the old register
     *
     * @param reg the old register
     * @return the new register
     */
    public abstract RegisterSpec remapRegister(RegisterSpec reg);

    /**
     * Returns a RegisterSpecList with the registers in the given list remapped to
     * the new register numbers, or the given list if nothing changed
     *
     * @param list the list to remap
     * @return the remapped list
     */
    public final RegisterSpecList remapList(RegisterSpecList list) {
        RegisterSpecList newList =
                new RegisterSpecList(list.size());

        int listSize = list.size();

        for (int i = 0; i < listSize; i++) {
            // Each position keeps its index; only the register number inside the spec changes.
            newList.set(i,
                    remapRegister(list.get(i)));
        }
        newList.setImmutable();
        return !newList.equals(list) ? newList : list;
    }

    /**
     * Returns a RegisterSpecSet with the registers in the given set remapped to
     * the new register numbers, or the given set if nothing changed. null registers are not remapped.
     *
     * @param set the set to remap
     * @return the remapped set
     */
    public final RegisterSpecSet remapSet(RegisterSpecSet set) {
        // Loops over the old set's full capacity, while the new set is sized by getSize(), because
        // mapped registers may sit above every old one.
        int setSize = set.getMaxSize();

        RegisterSpecSet newSet =
                new RegisterSpecSet(getSize());

        for (int i = 0; i < setSize; i++) {
            RegisterSpec mappedReg;
            RegisterSpec reg = set.get(i);
            // Empty slots in the old set are skipped and never reach remapRegister.
            if (reg != null) {
                mappedReg = remapRegister(reg);
                // The remapped spec is placed by its new register number, not by the old slot
                // index i.
                newSet.put(mappedReg);
            }
        }
        newSet.setImmutable();
        return !newSet.equals(set) ? newSet : set;
    }

    /**
     * @return the maximum size of the register set after all the mappings
     */
    public abstract int getSize();
}
