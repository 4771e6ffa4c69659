/*
 * Declares one operation mapping a FilterItem list plus FilterParams to a FilterItem list.
 */
package unnamed;

import java.util.List;

/**
 * 描述：筛选接口
 */
public interface ItemFilter {
    List<FilterItem> filter(List<FilterItem> originList, FilterParams params);
}
