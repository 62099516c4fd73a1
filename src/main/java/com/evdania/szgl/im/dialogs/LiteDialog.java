/*
 * Concrete dialog whose layout is the public layoutId field, which callers must set; a zero id is
 * passed to EasingInterpolator.throwRuntimeMessage.
 */
package com.evdania.szgl.im.dialogs;

import unnamed.EasingInterpolator;

public class LiteDialog extends BaseDialog {

    @Override
    public final int getLayoutId() {
        int id = this.layoutId;
        if (id == 0) {
            String message = "you must invoke layoutId()";
            EasingInterpolator.throwRuntimeMessage(message);
        }

        return id;
    }
}
