/*
 * One-method callback, with no arguments, asking for more items to load.
 */
package fendeto.whatsappgroupjoinfree;

public interface OnLoadMoreListener {

    void onLoadMore();
}
