/*
 * Pairs a ZPLoader with its key, parent, layout state and retained state, and picks one loader
 * item once at construction; getLoaderState then returns that item. The choice prefers the linear
 * loader, then the circular one, and otherwise wraps getDefaultLoader()'s result, handing
 * callLambda to whichever is built.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.item.ItemBindable
import app.resolve.DispatchLambda
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPLoader

class LoadableItem(loader: ZPLoader, @JvmField val key: String, @JvmField val parent: ItemDetails, @JvmField val itemState: ItemLayoutState, callLambda: DispatchLambda, @JvmField val retainedState: ComponentState): LoadableEntry, ItemBindable {

        override fun getParent(): ItemDetails {
        return parent
    }

    override fun getRetainedState(): ComponentState {
        return retainedState
    }

    override fun getLoaderState(): Components {
        return loaderState
    }

    override fun getItemState(): ItemLayoutState {
        return itemState
    }

    override fun getKey(): String {
        return key
    }

    override fun bindItem(item: ZPItem) {
    }

    @JvmField val loaderState: Components

    init {
        var loaderState: Components
        // If both linear and circular loaders are set, the linear one wins and the circular one is
        // ignored.
        if(loader.getLinearLoader()!=null) {

            loaderState = LinearProgressItem(loader.getLinearLoader(),callLambda);

        }
        else if(loader.getCircularLoader()!=null){
             loaderState = CircularProgressItem(loader.getCircularLoader(),callLambda);
        }
        else {
            loaderState = LoaderItem(loader.getDefaultLoader(), callLambda);
        }
        this.loaderState = loaderState
    }

}
