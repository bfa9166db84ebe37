package app.viewmodel.appointment;

import android.app.Application;

import d.o.a;
import d.o.q;

import f.e.c.f_2;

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

public class AppointmentsViewModel extends a {
    public TripRepository sessionRepository;
    public NotificationRepository listRepository;
    public RequestViewModel<List<TripRecord>> slotsLiveData = new RequestViewModel<>();
    public UserRepository guardianRepository;
    public DeviceRegistrar slotRepository;

    public q<Date> selectedDate = new q<>();
    public RequestViewModel<Student> selectedSlot = new RequestViewModel<>();
    public RequestViewModel<List<Notification>> appointmentsLiveData;
    public q<Profile> guardianData = new q<>();

    public AppointmentsViewModel(Application application) {
        super(application);
        sessionRepository = new TripRepository(application);
        listRepository = new NotificationRepository(c());
        slotRepository = new DeviceRegistrar(c());
        guardianRepository = new UserRepository(c());
        // Loads the stored student into selectedSlot before bookAppointment can read it.
        selectedSlot.load(guardianRepository.getCurrentStudent());
        Date now = Calendar.getInstance().getTime();
        // Starts on the current time, so selectedDate holds a value before bookAppointment formats
        // it.
        setSelectedDate(now);
        // If the preference is absent, guardianData stays unset.
        loadGuardianCache();
    }

    public void selectSlot(Student student) {
        // Only saves to the repository; selectedSlot is not reloaded here.
        guardianRepository.saveCurrentStudent(student);
    }

    public void loadGuardianCache() {
        String guardianCache = PreferenceStore.getInstance(c()).getString("GUARDIAN_DATA");
        if (guardianCache != null) {
            Profile guardian = new f_2().a(guardianCache, Profile.class);
            guardianData.a(guardian);
        }
    }

    public void bookAppointment() {
        // With no student, or an id of 0 or less, nothing loads and slotsLiveData keeps its last
        // value.
        if (selectedSlot.data.a() != null && selectedSlot.data.a().getId() > 0 ){
            // Four-digit year, then two-digit month and day, zero padded and joined by hyphens.
            String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate.a());
            slotsLiveData.load(sessionRepository.getTrips(selectedSlot.data.a().getId(), formattedDate));
        }
    }


    public RequestViewModel<List<Notification>> getAppointments() {
        if (appointmentsLiveData == null) { // Created lazily on first request
            appointmentsLiveData = new RequestViewModel<>();
            appointmentsLiveData.load(listRepository.getLatestNotifications());
        }

        return appointmentsLiveData;
    }

    public q<Date> getSelectedDate() {
        return selectedDate;
    }

    /**
     * Returns the same inner holder that bookAppointment reads.
     */
    public q<Student> getSelectedSlot() {
        return selectedSlot.data;
    }

    public q<Profile> getGuardianData() {
        return guardianData;
    }

    public void setSelectedDate(Date date) {
        selectedDate.a(date);
    }
}
