/*
 * Forwards selection changes in an AdapterView to the SearchView. Each selected position is passed
 * to searchView.h, and losing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SearchSuggestionSelectionListener implements AdapterView.OnItemSelectedListener {
   public final SearchView searchView;

   public SearchSuggestionSelectionListener(SearchView searchView) {
      this.searchView = searchView;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      this.searchView.h(position);
   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
   }
}
