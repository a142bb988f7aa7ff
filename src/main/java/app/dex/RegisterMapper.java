/*
 * Table-driven Remapper for dx register specs: mapRange records old-to-new register numbers,
 * growing the table as needed, and remapRegister looks them up, failing for any register never
 * mapped. size tracks the end of the highest target range, which the base class uses to size
 * remapped sets.
 */
package app.dex;

import com.android.dx.util.IntList;
import com.android.dx.rop.code.RegisterSpec;

/**
 * A class that allows remapping of registers
 */
public class RegisterMapper extends Remapper {
    /**
     * Indexed by old register number; -1 marks a slot with no mapping.
     */
    public final IntList mapping;
    public int size;

    public RegisterMapper(int capacity) {
        mapping = new IntList(capacity);
    }

    @Override
    public int getSize() {
        return size;
    }

    /** {@inheritDoc} */
    @Override
    public RegisterSpec remapRegister(RegisterSpec reg) {
        if (reg == null) {
            return null;
        }
        int mappedReg = -1;
        try {
            // An index past the table is treated like an unmapped slot and leads to the exception
            // below.
            mappedReg = mapping.get(reg.getReg());
        } catch (IndexOutOfBoundsException ex) {
            /* swallow ex and let mappedReg remain -1 */
        }

        if (mappedReg < 0) {
            throw new RuntimeException("no mapping specified for register");
        }

        return reg.withReg(mappedReg);
    }

    /**
     * Adds a mapping from one register to another.
     *
     * @param fromReg the register to map from
     * @param toReg the register to map to
     * @param categoryLength the category/length of the register, used to track the highest
     * register in use
     */
    public void mapRange(int fromReg, int toReg, int categoryLength) {
        if (fromReg >= mapping.size()) {
            // Pads with -1 up to and including fromReg: with 2 entries and fromReg 4, three
            // entries are added so that index 4 exists.
            for (int i = fromReg - mapping.size(); i >= 0; i--) {
                mapping.add(-1);
            }
        }
        mapping.set(fromReg, toReg);
        // Keeps size as the largest toReg + categoryLength seen; e.g. toReg 3 with length 2 makes
        // it at least 5.
        if (size < toReg+categoryLength) {
            size = toReg+categoryLength;
        }
    }
}
