/*
 * Shows the newest entries under the database's "groups" node in a list, widening the window by
 * twenty on each swipe-to-refresh. loadGroups attaches a child listener to a limitToLast query,
 * and each child it reports is appended to groupList, which the adapter shares, before the list is
 * redrawn. A refresh detaches the current listener, clears the list and reloads, in that order.
 * The listener is detached again when the view is destroyed.
 */
package fendeto.whatsappgroupjoinfree;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.List;

public class Tab1 extends Fragment {

    private RecyclerView mRecyclerView;
    private final List<Group> groupList = new ArrayList<>();
    private SwipeRefreshLayout mRefreshLayout;
    private groupAdapter mAdapter;

    private DatabaseReference databaseRoot;
    private LinearLayoutManager mLayoutManager;
    private Query groupQuery;
    private ChildEventListener groupListener;

    /**
     * Page size: the query window is mCurrentPage times this, so page 1 asks for 20 children and
     * page 3 for 60.
     */
    private static final int TOTAL_ITEMS_TO_LOAD = 20;
    private int mCurrentPage = 1;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_tab1,container,false);

        databaseRoot = FirebaseDatabase.getInstance().getReference();
        // Keeps a local copy of everything under the root synced, not just the "groups" node.
        databaseRoot.keepSynced(true);

        mAdapter = new groupAdapter(groupList,getActivity());

        mRecyclerView = rootView.findViewById(R.id.allgrouplist);
        mRefreshLayout = rootView.findViewById(R.id.group_refresh_layout);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // groupList is a field that outlives the view, so it is emptied whenever the view is
        // recreated, before the adapter is attached.
        groupList.clear();
        mRecyclerView.setAdapter(mAdapter);
        loadGroups();
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Each refresh widens the window instead of fetching a separate page: after one
                // swipe the query asks for the last 40 children, and all of them are delivered
                // again.
                mCurrentPage++;

                // The old listener goes first; otherwise it would keep appending to the list
                // cleared below alongside the new listener.
                groupQuery.removeEventListener(groupListener);
                groupList.clear();
                loadGroups();
            }
        });





        return rootView;
    }

    private void loadGroups(){

        // limitToLast keeps the last children in key order, so the list holds at most mCurrentPage
        // * 20 entries.
        groupQuery = databaseRoot.child("groups").limitToLast(mCurrentPage * TOTAL_ITEMS_TO_LOAD);

        // The returned listener is stored so refresh and onDestroyView can remove it from this
        // same groupQuery.
        groupListener = groupQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {


                    // Called once for each child already in the window and later for each new one;
                    // each is read as a Group and appended.
                    groupList.add(dataSnapshot.getValue(Group.class));
                    mAdapter.notifyDataSetChanged();
                    // Scrolls position 19 to the top after every addition; with a first window of
                    // 20 entries, that is the last one.
                    mLayoutManager.scrollToPositionWithOffset( 19,0);
                    mRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled query also stops the refresh spinner, since no child will arrive to
                // stop it.
                mRefreshLayout.setRefreshing(false);
            }
        });


    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // groupQuery is set here because onCreateView always calls loadGroups.
        groupQuery.removeEventListener(groupListener);
    }

    public void myClear(){
        // Only redraws from groupList's current contents; nothing is removed.
        mAdapter.notifyDataSetChanged();
    }


}
