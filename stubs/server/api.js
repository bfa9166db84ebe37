// Stand-in for the app's API server (ApiService, at R.string.base_url): one-time codes, tokens, the
// guardian's profile, trips, a tracker's locations, device registration and password reset. Every
// answer is computed from the data file (STUB_DATA, default ../data/school.json) and the request;
// codes, tokens, devices and passwords are kept in memory. The code goes to the console, where an
// SMS would go.
const http = require('http');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');

const host = process.env.STUB_HOST || '127.0.0.1';
const port = Number(process.env.API_PORT || 8088);
const data = JSON.parse(fs.readFileSync(process.env.STUB_DATA || path.join(__dirname, '..', 'data', 'school.json'), 'utf8'));
const CODE_TTL = 10 * 60;

const codes = new Map();     // phone -> {code, expires}
const tokens = new Map();    // access token -> phone
const passwords = new Map(); // phone -> password set through api/resetPassword
const devices = new Map();   // uuid (or fcm_token) -> device as registered

const guardianOf = phone => data.guardians.find(g => g.phone === phone);
const time = s => Date.parse(String(s).replace(' ', 'T'));
const clock = s => (s ? s.slice(11, 16) : null);

function issueCode(phone) {
  const code = String(crypto.randomInt(1000000)).padStart(6, '0');
  codes.set(phone, {code, expires: Date.now() + CODE_TTL * 1000});
  console.log(`SMS to ${phone}: your one-time code is ${code}`);
  return {message: 'One time pass-code sent', phone, expires_in: CODE_TTL};
}

function station(routeId, stationId) {
  const route = data.routes.find(r => r.id === routeId);
  const stop = route && route.stations.find(s => s.id === stationId);
  return {route: route ? route.name : null, station: stop ? stop.name : null};
}

function profile(guardian) {
  const students = guardian.students.map(id => data.students.find(s => s.id === id)).filter(Boolean)
    .map(s => Object.assign({id: s.id, Adm: s.Adm, Name: s.Name, Phone: s.Phone == null ? null : s.Phone,
      Stream: s.Stream, StationId: s.StationId, RouteId: s.RouteId}, station(s.RouteId, s.StationId)));
  return {name: guardian.name, phone: guardian.phone, students};
}

function trips(student, date) {
  return data.trips.filter(t => t.Date === date).flatMap(t => t.riders.filter(r => r.StudentId === student.id).map(r => ({
    Name: student.Name, TripId: t.TripId, StartedAt: t.StartedAt, EndedAt: t.EndedAt, Direction: t.Direction,
    Route: station(t.RouteId).route, Station: station(student.RouteId, student.StationId).station,
    DriverName: t.DriverName, Agent: t.Agent, StartTime: clock(t.StartedAt), EndTime: clock(t.EndedAt),
    BoardedAt: r.BoardedAt, AlightedAt: r.AlightedAt, ScheduleName: t.ScheduleName, AgentPhone: t.AgentPhone,
    TrackerId: t.TrackerId})));
}

function locations(q) {
  const tracker = data.trackers.find(t => t.id === q.get('imei'));
  if (!tracker) return [404, {message: `Unknown tracker ${q.get('imei')}`}];
  const from = q.get('start_time') ? time(q.get('start_time')) : -Infinity;
  const to = q.get('end_time') ? time(q.get('end_time')) : Infinity;
  if (isNaN(from) || isNaN(to)) return [400, {message: 'start_time and end_time are yyyy-MM-dd HH:mm:ss'}];
  return [200, tracker.points.filter(p => time(p.at) >= from && time(p.at) <= to).sort((a, b) => time(a.at) - time(b.at))
    .map(p => ({latitude: p.latitude, longitude: p.longitude, message: `${tracker.bus} at ${p.at}`}))];
}

function handle(req, url, form) {
  const bearer = /^Bearer (\S+)$/.exec(req.headers.authorization || '');
  const phone = bearer && tokens.get(bearer[1]);
  const guardian = phone && guardianOf(phone);
  const q = url.searchParams;
  const route = `${req.method} ${url.pathname}`;

  if (route === 'POST /api/otp' && form.has('phone')) {
    if (!guardianOf(form.get('phone'))) return [417, {message: 'You do not have an account kindly contact the school to get one.'}];
    return [200, issueCode(form.get('phone'))];
  }
  if (route === 'POST /oauth/token') {
    if (form.get('grant_type') !== 'password') return [400, {error: 'unsupported_grant_type'}];
    const user = form.get('username'), secret = form.get('password') || '';
    const code = codes.get(user);
    const byCode = code && code.expires > Date.now() && code.code === secret;
    if (!guardianOf(user) || !(byCode || (secret && passwords.get(user) === secret))) {
      return [401, {error: 'invalid_grant', message: 'Invalid one time pass-code'}];
    }
    if (byCode) codes.delete(user);
    const token = crypto.randomBytes(24).toString('hex');
    tokens.set(token, user);
    return [200, {access_token: token, token_type: 'Bearer'}];
  }
  if (route === 'GET /api/location') return locations(q);

  const known = ['/api/otp', '/api/m/guardian', '/api/m/student/trip', '/api/m/devices', '/api/resetPassword'];
  if (!known.includes(url.pathname)) return [404, {message: `No route ${route}`}];
  if (!guardian) return [401, {message: 'Unauthenticated.'}];

  switch (route) {
    case 'GET /api/otp': case 'PUT /api/otp': case 'PATCH /api/otp': case 'POST /api/otp':
      return [200, issueCode(phone)];
    case 'GET /api/m/guardian':
      return [200, profile(guardian)];
    case 'GET /api/m/student/trip': {
      const student = profile(guardian).students.find(s => String(s.id) === q.get('StudentId'));
      if (!student) return [403, {message: `Student ${q.get('StudentId')} is not one of ${phone}'s students`}];
      if (!/^\d{4}-\d{2}-\d{2}$/.test(q.get('date') || '')) return [400, {message: 'date is yyyy-MM-dd'}];
      return [200, trips(student, q.get('date'))];
    }
    case 'GET /api/m/devices': {
      const device = {};
      for (const k of ['uuid', 'os', 'api_level', 'platform', 'model', 'manufacturer', 'brand', 'fcm_token']) device[k] = q.get(k);
      if (!device.uuid && !device.fcm_token) return [422, {message: 'uuid or fcm_token is required'}];
      devices.set(device.uuid || device.fcm_token, device);
      console.log(`device ${device.uuid || device.fcm_token} registered for ${phone}`);
      return [200, devices.get(device.uuid || device.fcm_token)];
    }
    case 'POST /api/resetPassword': {
      const password = form.get('password') || '';
      if (password.length < 6) return [422, {message: 'The password must be at least 6 characters.'}];
      passwords.set(phone, password);
      return [200, {message: 'Password updated', phone}];
    }
  }
  return [405, {message: `${req.method} not allowed on ${url.pathname}`}];
}

http.createServer((req, res) => {
  let body = '';
  req.on('data', chunk => { body += chunk; });
  req.on('end', () => {
    let form;
    try {
      form = /json/.test(req.headers['content-type'] || '') ? new URLSearchParams(JSON.parse(body || '{}')) : new URLSearchParams(body);
    } catch (e) {
      form = new URLSearchParams();
    }
    const [status, answer] = handle(req, new URL(req.url, `http://${req.headers.host || host}`), form);
    res.writeHead(status, {'Content-Type': 'application/json'});
    res.end(JSON.stringify(answer));
    console.log(`${req.method} ${req.url} -> ${status}`);
  });
}).listen(port, host, () => console.log(`API stand-in listening on http://${host}:${port}/`));
