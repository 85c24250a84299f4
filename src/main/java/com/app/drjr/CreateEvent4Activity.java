/*
 * Collects chief guest or faculty entries for one event, each a name and a position, and sends
 * them before moving on to the next creation step. The add link opens a dialog that appends to two
 * parallel lists, and the rows under linearChief are rebuilt from those lists. Each row's delete
 * removes the matching index from both lists. On next, the lists are padded with blanks to four,
 * copies go to the CreateFaculty task, and the blanks are trimmed again. CreateFaculty shows a
 * progress dialog, calls the web service on a worker thread, then opens CreateEvent5Activity with
 * the same event id.
 */
package com.app.drjr;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;

public class CreateEvent4Activity extends AppCompatActivity {
    ListView lv;
    ImageView imageNext;
    TextView textnew;
    String eventId;
    CreateFaculty createTask;
LinearLayout awardLayout;
    /**
     * These are parallel lists: index i in both belongs to one entry and to row i under
     * linearChief, so each add and remove touches both at the same index.
     */
    ArrayList<String> nameList = new ArrayList<>();
    ArrayList<String> positionList = new ArrayList<>();
    /**
     * Fixed names handed to CustomCheifAdapter for the list view; they are separate from nameList
     * and are not sent by the next button.
     */
    public static String[] createList = {
            "Daniel Morrow",
            "Henry",
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_create4);
        imageNext=(ImageView)findViewById(R.id.imageNext);
        textnew=(TextView)findViewById(R.id.textnew);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Toolbar toolbar1 = (Toolbar) findViewById(R.id.toolbar);


        if(toolbar1 !=null) {
            toolbar1.setTitle("");
            toolbar1.setNavigationIcon(R.drawable.icon_previous);
            toolbar1.showOverflowMenu();
            TextView title=(TextView)toolbar1.findViewById(R.id.toolbar_title) ;
            title.setText("Add Chief Guest/Faculty");
            setSupportActionBar(toolbar1);
            toolbar1.setTitleTextColor(Color.WHITE);
            toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // eventId stays null when the intent has no extras, and it is passed on unchanged to the
        // task and the next screen.
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            eventId=bun.getString("EVENTID");
        }
        lv = (ListView) findViewById(R.id.listView);
        lv.setAdapter(new CustomCheifAdapter(this, createList));

        textnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogLayout();
            }
        });
        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pad the lists with empty entries up to four before sending
                int enteredCount = nameList.size();
                if(nameList.size() == 1) {
                    for(int i=0;i<3;i++) {
                        nameList.add("");
                        positionList.add("");
                    }

                } else if(nameList.size() == 2){
                    for(int i=0;i<2;i++) {
                        nameList.add("");
                        positionList.add("");
                    }

                } else if(nameList.size() == 3){
                    for(int i=0;i<1;i++) {
                        nameList.add("");
                        positionList.add("");
                    }

                }


            // The task gets copies of the padded lists; the padding is then removed from the
            // activity's lists.
            createTask = new CreateFaculty(eventId,new ArrayList<String>(nameList),new ArrayList<String>(positionList));
            createTask.execute();
            // With two entered, this clears indices 2 and 3; when nothing was padded the range is
            // empty and nothing changes. The task holds its own copies, so trimming here does not
            // alter what it sends.
            nameList.subList(enteredCount, nameList.size()).clear();
            positionList.subList(enteredCount, positionList.size()).clear();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // createTask stays null until next is tapped; dismissing here keeps the progress dialog
        // from outliving the window of the destroyed activity.
        if (createTask != null && createTask.pDialog != null && createTask.pDialog.isShowing()) {
            createTask.pDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Add appends both fields as typed, empty text included, then rebuilds every row; the dialog
     * itself sets no limit on the count.
     */
    public void showDialogLayout() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_chief);
        final EditText editName = (EditText) dialog.findViewById(R.id.editName);
        final EditText editPosition = (EditText) dialog.findViewById(R.id.editPosition);
        TextView textAdd=(TextView)dialog.findViewById(R.id.textAdd);

     textAdd.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             nameList.add(editName.getText().toString());
             positionList.add(editPosition.getText().toString());
             displayChiefLayout();
             dialog.dismiss();
         }
     });
        dialog.show();
    }



    public void displayChiefLayout() {
        // At exactly four entries the add link is hidden; at three, or above four, it is shown; at
        // zero to two it keeps its current visibility.
        if(nameList.size() == 4) {
            textnew.setVisibility(View.INVISIBLE);
        }else if(nameList.size() >= 3) {
            textnew.setVisibility(View.VISIBLE);

        }

        awardLayout = (LinearLayout) findViewById(R.id.linearChief);
        // Every row is rebuilt from the lists, so row order matches list indices.
        awardLayout.removeAllViews();
        for (int i = 0; i < nameList.size(); i++) {
            final View view = LayoutInflater.from(this).inflate(R.layout.chief_list, null);
            final TextView textName = (TextView) view.findViewById(R.id.textView1);
            final TextView textPosition = (TextView) view.findViewById(R.id.textView2);
            final ImageView imgDelete = (ImageView) view.findViewById(R.id.imageView2);



            textName.setText(nameList.get(i));
            textPosition.setText(positionList.get(i));

            awardLayout.addView(view);


            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    System.out.println("Award Layout ::" + awardLayout.getChildCount());
                    // The index is read at click time rather than taken from i, because deletes
                    // shift rows: with rows A, B and C, deleting A moves B to index 0, and B's old
                    // i of 1 would remove C's entry.
                    int pos =   awardLayout.indexOfChild(view);
                    System.out.println("Award Layout ::" + awardLayout.getChildCount() + " ~ Position :" + pos);
                    awardLayout.removeViewAt(pos);
                    nameList.remove(pos);
                    positionList.remove(pos);
                    if(nameList.size() == 4) {
                        textnew.setVisibility(View.INVISIBLE);
                    }else if(nameList.size() >= 3) {
                        textnew.setVisibility(View.VISIBLE);

                    }

                }
            });

        }
    }

/**
 * An inner class, so it can use the activity as context for the dialog and the next intent;
 * onPreExecute and onPostExecute run on the UI thread around the background web call.
 */
class  CreateFaculty extends AsyncTask<String, String, String> {
    ArrayList<String> nameList = new ArrayList<>();
    ArrayList<String> positionList = new ArrayList<>();
    String eventId,result;
    ProgressDialog pDialog;

    public CreateFaculty(String eventId, ArrayList<String> nameList, ArrayList<String> positionList) {


        this.eventId = eventId;
        // The given lists replace the empty ones created above; the next button passes copies.
        this.nameList=nameList;
        this.positionList=positionList;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = new ProgressDialog(CreateEvent4Activity.this);
        pDialog.setMessage("Loading Please wait..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
    }

    @Override
    protected String doInBackground(String... arg) {
        webservice ws = new webservice();
        result = ws.CreateFacultyEvent(eventId, nameList,positionList);
        System.out.println("********************** SUCCESS EVENT CREATION FACULTY******************" + result);

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        pDialog.dismiss();


        // CreateEvent5Activity is started with the same event id whatever the result string holds.
        Intent i =new Intent(CreateEvent4Activity.this, CreateEvent5Activity.class);
        i.putExtra("EVENTID",eventId);
        startActivity(i);

    }
}



}
