/*
 * Shows in a three-column grid only the phones whose category equals one fixed category string.
 * The phones come from a copy of the list given to the constructor, or from G.first when the
 * no-argument constructor is used. onCreateView inflates and fills the layout on its first call
 * only.
 */
package fragment;

import adapter.row_phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ir.hospital.G;
import app.ir.hospital.R;
import app.ir.hospital.ServerData;

import java.util.ArrayList;
import java.util.List;

public class P1Fragment extends Fragment {


    View view;

    /**
     * A private copy, so later changes to the caller's list never reach this fragment.
     */
    List<ServerData.Phone> data;

    /** The system restores the fragment with this, when the screen turns: it lists the phones of the latest answer. */
    public P1Fragment() {
        this(G.first == null ? new ArrayList<>() : G.first.getPhones());
    }

    public P1Fragment(List<ServerData.Phone> data) {

        // The ArrayList copy constructor throws on a null list.
        this.data= new ArrayList<>(data);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built once and reused on later calls
        if(view==null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            view = inflater.inflate(R.layout.fragment_p1, container, false);
            setUpViews();
        }


        return view;

    }

    private void setUpViews() {

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setNestedScrollingEnabled(false);

        List<ServerData.Phone> phones = new ArrayList<>();

        for(int i=0 ; i<data.size() ; i++){
            // Exact string match: any other spelling is dropped, and a null category throws here.
            if(data.get(i).getCategory().equals("تلفن گویا")){
                phones.add(data.get(i));
            }
        }


        // The adapter gets the filtered list, so grid positions index into phones, not data.
        row_phone mAdapter = new row_phone(getActivity(), phones);
        mAdapter.setClickListner(new row_phone.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {


            }

        });
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(mAdapter);

        data.size();
    }

}
