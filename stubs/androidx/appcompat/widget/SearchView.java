// Stands in for androidx.appcompat.widget.SearchView: a query field with a list of suggestions;
// h(position) takes the suggestion at that position as the query.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchView extends LinearLayout {
    public final List<CharSequence> suggestions = new ArrayList<>();
    public final EditText query;

    public SearchView(Context context) {
        super(context);
        query = new EditText(context);
        addView(query);
    }

    public void h(int position) {
        if (position >= 0 && position < suggestions.size()) {
            query.setText(suggestions.get(position));
        }
    }
}
