/*
 * A separator with eight pixels of empty margin above and below.
 */
package com.lorrator.bb.umicore;

import net.rim.device.api.ui.component.SeparatorField;

public class BigSeparatorField extends SeparatorField {
    public BigSeparatorField() {
        setMargin(8, 0, 8, 0);
    }

}
