/*
 * Marks list entities that report a view type for the adapter library's multi-item lists.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Multi Item
 */
public interface MultiItem extends MultiItemEntity {

    int getItemType();

}
