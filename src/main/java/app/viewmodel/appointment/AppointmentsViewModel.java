/*
 * Holds screen state for choosing a student and a date and for loading trip records, notifications
 * and the cached guardian profile. The constructor builds four repositories and loads the current
 * student into selectedSlot. It also sets the date to now and reads the guardian JSON from
 * preferences. bookAppointment combines the loaded student's id with the selected date to load
 * trips into slotsLiveData. Notifications load only on the first getAppointments call.
 */
package app.viewmodel.appointment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import app.data.model.Notification;
import app.data.model.Profile;
import app.data.model.Student;
import app.data.model.TripRecord;
import app.data.repository.DeviceRegistrar;
import app.data.repository.NotificationRepository;
import app.data.repository.RequestViewModel;
import app.data.repository.TripRepository;
import app.data.repository.UserRepository;
import app.util.prefs.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AppointmentsViewModel extends AndroidViewModel {
    public TripRepository sessionRepository;
    public NotificationRepository listRepository;
    public RequestViewModel<List<TripRecord>> slotsLiveData = new RequestViewModel<>();
    public UserRepository guardianRepository;
    public DeviceRegistrar slotRepository;

    public MutableLiveData<Date> selectedDate = new MutableLiveData<>();
    public RequestViewModel<Student> selectedSlot = new RequestViewModel<>();
    public RequestViewModel<List<Notification>> appointmentsLiveData;
    public MutableLiveData<Profile> guardianData = new MutableLiveData<>();

    public AppointmentsViewModel(Application application) {
        super(application);
        sessionRepository = new TripRepository(application);
        listRepository = new NotificationRepository(getApplication());
        slotRepository = new DeviceRegistrar(getApplication());
        guardianRepository = new UserRepository(getApplication());
        // If no student value is present in selectedSlot, bookAppointment makes no request.
        selectedSlot.load(guardianRepository.getCurrentStudent());
        Date now = Calendar.getInstance().getTime();
        setSelectedDate(now);
        loadGuardianCache();
    }

    public void selectSlot(Student student) {
        // Persists the choice through the user repository; this method itself does not change
        // selectedSlot.
        guardianRepository.saveCurrentStudent(student);
    }

    public void loadGuardianCache() {
        String guardianCache = PreferenceStore.getInstance(getApplication()).getString("GUARDIAN_DATA");
        // A missing cache leaves guardianData unset; a present one is parsed with Gson into a
        // Profile.
        if (guardianCache != null) {
            Profile guardian = new Gson().fromJson(guardianCache, Profile.class);
            guardianData.setValue(guardian);
        }
    }

    public void bookAppointment() {
        // Requires a loaded student with a positive id, so an id of 0 or a missing student makes
        // no request.
        if (selectedSlot.data.getValue() != null && selectedSlot.data.getValue().getId() > 0 ){
            // The pattern yields a four-digit year, two-digit month and two-digit day joined by
            // hyphens; selectedDate is set in the constructor, so it has a value here unless it
            // was later set to null.
            String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate.getValue());
            slotsLiveData.load(sessionRepository.getTrips(selectedSlot.data.getValue().getId(), formattedDate));
        }
    }


    public RequestViewModel<List<Notification>> getAppointments() {
        if (appointmentsLiveData == null) { // Created lazily on first request
            appointmentsLiveData = new RequestViewModel<>();
            appointmentsLiveData.load(listRepository.getLatestNotifications());
        }

        return appointmentsLiveData;
    }

    public MutableLiveData<Date> getSelectedDate() {
        return selectedDate;
    }

    public MutableLiveData<Student> getSelectedSlot() {
        // Returns the wrapper's inner LiveData, not the wrapper itself.
        return selectedSlot.data;
    }

    public MutableLiveData<Profile> getGuardianData() {
        return guardianData;
    }

    public void setSelectedDate(Date date) {
        selectedDate.setValue(date);
    }
}
