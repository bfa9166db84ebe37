/*
 * Supplies the dashboard pager's three pages from one fixed title array; the pager calls getCount
 * for the page total, getItem for each page's fragment and getPageTitle for its tab label, all by
 * the same zero-based position.
 */
package app.ui.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.cymezo.go.parent.app.dash.fragments.MessagesFragment;
import io.cymezo.go.parent.app.trips.fragments.TripsFragment;

/**
 * The dashboard's pages: ongoing trips, completed trips and messages.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order here fixes each page's position, and the array's length is the page count.
     */
    private static final String[] TITLES = {"Ongoing", "Completed", "Messages"};

    public TabsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 2 is the messages page; positions 0 and 1 both build a TripsFragment, which
        // gets the position to tell them apart.
        if (position == 2) {
            return MessagesFragment.newInstance(position);
        }
        return TripsFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }
}
