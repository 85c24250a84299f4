package com.app.drjr;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.app.drjr.customview.CustomFont;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

/**
 * Step 1 of the create-event wizard, "Basic Information": event name, organizer, start and end
 * date and time, and an optional event image. Next stores them in the "EventPreference" file,
 * where CreateEvent3_1Activity reads them to create the event, and opens the Venue step.
 */
public class CreateEvent1Activity extends AppCompatActivity {

    EditText editEvent, editOrganizer, editSDate, editSTime, editEDate, editETime;
    ImageView imageEvent, imageNext;
    /**
     * The picked image as JPEG bytes, null while none is picked.
     */
    byte[] imagebyteArray;
    SharedPreferences sharedpreferences;
    CustomFont objCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_create1);

        sharedpreferences = getSharedPreferences("EventPreference", Context.MODE_PRIVATE);

        editEvent = (EditText) findViewById(R.id.editEvent);
        editOrganizer = (EditText) findViewById(R.id.editOrganizer);
        editSDate = (EditText) findViewById(R.id.editSDate);
        editSTime = (EditText) findViewById(R.id.editSTime);
        editEDate = (EditText) findViewById(R.id.editEDate);
        editETime = (EditText) findViewById(R.id.editETime);
        imageEvent = (ImageView) findViewById(R.id.imageEvent);
        imageNext = (ImageView) findViewById(R.id.imageNext);

        objCustom = new CustomFont();
        objCustom.setCustomFont(getApplicationContext(), editEvent);
        objCustom.setCustomFont(getApplicationContext(), editOrganizer);
        objCustom.setCustomFont(getApplicationContext(), editSDate);
        objCustom.setCustomFont(getApplicationContext(), editSTime);
        objCustom.setCustomFont(getApplicationContext(), editEDate);
        objCustom.setCustomFont(getApplicationContext(), editETime);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.icon_previous);
            toolbar.showOverflowMenu();
            TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
            title.setText("Basic Information");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        editSDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(editSDate);
            }
        });
        editEDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(editEDate);
            }
        });
        editSTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTime(editSTime);
            }
        });
        editETime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTime(editETime);
            }
        });
        imageEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialog();
            }
        });

        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strEvent = editEvent.getText().toString().trim();
                String strOrganizer = editOrganizer.getText().toString().trim();
                String strSDate = editSDate.getText().toString();
                String strSTime = editSTime.getText().toString();
                String strEDate = editEDate.getText().toString();
                String strETime = editETime.getText().toString();

                if (strEvent.equals("") || strOrganizer.equals("") || strSDate.equals("")
                        || strSTime.equals("") || strEDate.equals("") || strETime.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please enter all mandatory details", Toast.LENGTH_LONG).show();
                    return;
                }

                String encodedImage = "";
                if (imagebyteArray != null) {
                    encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                }
                // The later steps bound their date pickers with these day counts (today plus
                // EVENTDIFFERENCE days at most) and parse them with Integer.parseInt.
                int startDifference = daysFromToday(strSDate);

                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("EVENTNAME", strEvent);
                editor.putString("ORGANIZER", strOrganizer);
                editor.putString("SDATE", strSDate);
                editor.putString("STIME", strSTime);
                editor.putString("EDATE", strEDate);
                editor.putString("ETIME", strETime);
                editor.putString("EVENTIMAGE", encodedImage);
                editor.putString("EVENTDIFFERENCE", String.valueOf(daysFromToday(strEDate)));
                editor.putString("EVENTSTARTDIFFERENCE", startDifference < 0 ? "-1" : String.valueOf(startDifference));
                editor.commit();

                startActivity(new Intent(CreateEvent1Activity.this, CreateEvent2Activity.class));
            }
        });
    }

    /**
     * Opens a date picker for the start or the end date and writes the pick as M/D/YYYY, unpadded,
     * like the other steps. Days before today cannot be picked, nor an end date before the start
     * date; a start date moved past the end date clears the end date.
     */
    void pickDate(final EditText editDate) {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(CreateEvent1Activity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        editDate.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                        String strEDate = editEDate.getText().toString();
                        if (editDate == editSDate && !strEDate.equals("")
                                && midnight(strEDate) < midnight(editSDate.getText().toString())) {
                            editEDate.setText("");
                        }
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        // One second before now, so that today itself stays selectable.
        long minDate = System.currentTimeMillis() - 1000;
        String strSDate = editSDate.getText().toString();
        if (editDate == editEDate && !strSDate.equals("")) {
            minDate = Math.max(minDate, midnight(strSDate));
        }
        datePickerDialog.getDatePicker().setMinDate(minDate);
        datePickerDialog.show();
    }

    /**
     * Opens a 24-hour time picker and writes the pick as HH:MM.
     */
    void pickTime(final EditText editTime) {
        Calendar c = Calendar.getInstance();
        new TimePickerDialog(CreateEvent1Activity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                editTime.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
    }

    /**
     * The event image comes from the gallery (request code 2) or the camera (request code 1), as
     * in Signup1Activity; onActivityResult handles both.
     */
    public void showAlertDialog() {
        CharSequence items[] = new CharSequence[]{"Choose From Gallery", "Take Picture"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select a Picture");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                } else {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        if (requestCode == 1 && data.getExtras() != null) {
            // Without an output URI the camera returns a small bitmap in the "data" extra.
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == 2 && data.getData() != null) {
            try {
                InputStream imageStream = getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(imageStream);
                imageStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            imagebyteArray = stream.toByteArray();
            imageEvent.setImageBitmap(bitmap);
        }
    }

    /**
     * Midnight, in the local time zone, of the day written as M/D/YYYY.
     */
    static long midnight(String date) {
        String[] parts = date.split("/");
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[0]) - 1, Integer.parseInt(parts[1]));
        return c.getTimeInMillis();
    }

    /**
     * Whole days from today to the day written as M/D/YYYY; negative for a past day.
     */
    static int daysFromToday(String date) {
        Calendar now = Calendar.getInstance();
        String today = (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.DAY_OF_MONTH) + "/" + now.get(Calendar.YEAR);
        // Rounded, because a day across a daylight-saving change is an hour shorter or longer.
        return (int) Math.round((midnight(date) - midnight(today)) / 86400000.0);
    }
}
