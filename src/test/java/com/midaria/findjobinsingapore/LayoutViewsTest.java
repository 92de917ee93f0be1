/*
 * Checks the measuring rules of three custom views: two picture views whose height comes from
 * their width, and a grid that grows to show every row instead of scrolling.
 */
package com.midaria.findjobinsingapore;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.util.CategoryImageView;
import com.util.DetailImageView;
import com.util.NonScrollGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LayoutViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fixes the width exactly and leaves height UNSPECIFIED, so the measured height is whatever
     * the view derives on its own.
     */
    private static int heightAtWidth(View view, int width) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Test
    public void picturesTakeTheirHeightFromTheirWidth() {
        // Expected pairs: width 330 gives height 300 for a category picture, and width 300 gives
        // height 200 for a detail picture.
        assertEquals(300, heightAtWidth(new CategoryImageView(context), 330));
        assertEquals(200, heightAtWidth(new DetailImageView(context), 300));
    }

    @Test
    public void theRelatedGridTakesItsWholeContentHeight() {
        NonScrollGridView grid = new NonScrollGridView(context);
        grid.setNumColumns(2);
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        grid.setAdapter(new ArrayAdapter<String>(context, 0, Arrays.asList("a", "b", "c", "d", "e")) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View cell = new View(context);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return cell;
            }
        });

        // Five 50-px cells in two columns make three rows, 150 px. The grid reports that even
        // though the parent allows at most 60, and it also writes that height into its layout
        // params.
        grid.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(60, MeasureSpec.AT_MOST));
        assertEquals(150, grid.getMeasuredHeight());
        assertEquals(150, grid.getLayoutParams().height);
    }
}
