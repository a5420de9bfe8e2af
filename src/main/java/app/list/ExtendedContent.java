/*
 * An ItemNode that also carries a base ProviderHolder.
 */
package app.list;

import app.binding.ItemNode;

public interface  ExtendedContent extends ItemNode  {

    ProviderHolder getBase();
}
