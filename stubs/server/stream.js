// Stand-in for the location stream that SocketLocationTracker joins (a socket.io 2 / engine.io 3
// server, the protocol of socket.io-client Java 1.0.0). A client emits "room" with a tracker id to
// join; the room then gets that tracker's positions, replayed from its points in the data file
// (STUB_DATA, default ../data/school.json), as events named after the tracker id carrying
// {latitude, longitude, message}. A client that emits such an event itself (a tracker on the bus)
// has it relayed to the room, and the replay pauses while live positions arrive.
const http = require('http');
const fs = require('fs');
const path = require('path');

const host = process.env.STUB_HOST || '127.0.0.1';
const port = Number(process.env.STREAM_PORT || 8089);
const every = Number(process.env.STREAM_INTERVAL_MS || 1000);
const data = JSON.parse(fs.readFileSync(process.env.STUB_DATA || path.join(__dirname, '..', 'data', 'school.json'), 'utf8'));
const time = s => Date.parse(String(s).replace(' ', 'T'));

const server = http.createServer();
const io = require('socket.io')(server, {serveClient: false});
const replays = new Map(); // tracker id -> {tracker, next, timer}
const liveAt = new Map();  // tracker id -> when a live position was last relayed

function replay(id) {
  const tracker = data.trackers.find(t => t.id === id);
  if (!tracker || !tracker.points.length || (replays.get(id) || {}).timer) return;
  const state = replays.get(id) || {next: 0};
  const points = tracker.points.slice().sort((a, b) => time(a.at) - time(b.at));
  state.timer = setInterval(() => {
    if (!io.sockets.adapter.rooms[id]) {
      clearInterval(state.timer);
      state.timer = null;
      return;
    }
    if (Date.now() - (liveAt.get(id) || 0) < 5 * every) return;
    const p = points[state.next];
    state.next = (state.next + 1) % points.length;
    io.to(id).emit(id, {latitude: p.latitude, longitude: p.longitude, message: `${tracker.bus} at ${p.at}`});
  }, every);
  replays.set(id, state);
}

io.on('connection', socket => {
  socket.on('room', id => {
    socket.join(String(id));
    console.log(`${socket.id} joined ${id}`);
    replay(String(id));
  });
  socket.use(([event, payload], next) => {
    if (typeof payload === 'string') {
      try { payload = JSON.parse(payload); } catch (e) { payload = null; }
    }
    if (event !== 'room' && payload && !isNaN(parseFloat(payload.latitude)) && !isNaN(parseFloat(payload.longitude))) {
      liveAt.set(event, Date.now());
      socket.to(event).emit(event, {latitude: payload.latitude, longitude: payload.longitude, message: payload.message || `${event} live`});
    }
    next();
  });
});

server.listen(port, host, () => console.log(`location stream stand-in (socket.io 2) listening on http://${host}:${port}/`));
