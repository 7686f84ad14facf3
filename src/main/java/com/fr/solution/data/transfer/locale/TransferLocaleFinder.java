/*
 * Returns the base resource path from which this plugin's localized text is looked up.
 */
package com.fr.solution.data.transfer.locale;

import com.fr.stable.fun.impl.AbstractLocaleFinder;

public class TransferLocaleFinder extends AbstractLocaleFinder {

    @Override
    public String find() {
        return "com/fr/solution/data/transfer/locale/transfer";
    }

}
