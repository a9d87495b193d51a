/*
 * Callback for a list item click: its view, position and whether the press was long.
 */
package fendeto.whatsappgroupjoinfree;

import android.view.View;

public interface ItemClickListener {

     void onClick(View view, int position, boolean isLongClick);
}
