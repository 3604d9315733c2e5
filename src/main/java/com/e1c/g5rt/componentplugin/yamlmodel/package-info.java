/**
 * Declares method parameters in this package non-null by default unless marked Nullable.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.componentplugin.yamlmodel;

import com.e1c.annotations.ParametersAreNonnullByDefault;
