package app.database;

import d.v.b;
import d.v.i_2;
import d.v.p;
import d.x.a.f_2;

import app.data.model.Student;

/**
 * Only deleteAll is exposed, even though a students insertion adapter is constructed.
 */
public final class StudentDaoImpl implements StudentDao {
  public final i_2 __db;

  public final p __preparedStmtOfDeleteAll;

  public StudentDaoImpl(i_2 __db) {
    this.__db = __db;
    // The insertion adapter is built but not kept.
    new b<Student>(__db) {
      @Override
      public String d() {
        // Bind positions 1 to 9 follow this column list in order, from id through route.
        return "INSERT OR REPLACE INTO `students` (`id`,`adm`,`name`,`phone`,`stream`,"
            + "`stationId`,`routeId`,`station`,`route`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f_2 stmt, Student value) {
        if (value.getId() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getId());
        }
        if (value.getAdm() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getAdm());
        }
        if (value.getName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getPhone());
        }
        if (value.getStream() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getStream());
        }
        if (value.getStationId() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getStationId());
        }
        if (value.getRouteId() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getRouteId());
        }
        if (value.getStation() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getStation());
        }
        if (value.getRoute() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getRoute());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new p(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM students";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is fetched before the try and handed back in finally after e(), so it is
    // returned even when the delete throws.
    final f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.o();
      __db.m();
    } finally {
      __db.e();
      __preparedStmtOfDeleteAll.a(_stmt);
    }
  }
}
